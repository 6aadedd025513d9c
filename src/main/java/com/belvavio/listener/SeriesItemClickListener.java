/*
 * Callback receiving a tapped series row's list position and its model.
 */
package com.belvavio.listener;

import com.belvavio.model.SeriesModel;

public interface SeriesItemClickListener {

    void selectedItem(int pos, SeriesModel item);
}
