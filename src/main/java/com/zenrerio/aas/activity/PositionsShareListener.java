/*
 * Shares PositionsActivity's article, read once when the listener is built, with a more-positions
 * note.
 */
package com.zenrerio.aas.activity;

class PositionsShareListener extends ArticleShareListener {

    PositionsShareListener(PositionsActivity positionsActivity) {
        super(positionsActivity, positionsActivity.article, "To read more positions");
    }
}
