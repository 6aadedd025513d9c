package com.belvavio.listener;

import com.belvavio.model.MatchListModel;

public interface ItemClickListener {

    /**
     * Reports a tapped match with its list position and completion flag.
     */
    void selectedItem(int pos, MatchListModel item, boolean isComplete);
}
