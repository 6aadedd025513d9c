package com.belvavio.listener;

import com.belvavio.model.MatchListModel;

public interface ItemClickListener {

    /**
     * Reports a tapped match with its list position and whether its row shows the away team first.
     */
    void selectedItem(int pos, MatchListModel item, boolean isReversed);
}
