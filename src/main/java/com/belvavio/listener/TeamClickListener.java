/*
 * Callback receiving a tapped team's list position and its model.
 */
package com.belvavio.listener;

import com.belvavio.model.TeamModel;

public interface TeamClickListener {

    void selectedItem(int pos, TeamModel team);
}
