/*
 * Shares NewsActivity's article, read once when the listener is built, with a read-in-full note.
 */
package com.zenrerio.aas.activity;

class NewsShareListener extends ArticleShareListener {

    NewsShareListener(NewsActivity newsActivity) {
        super(newsActivity, newsActivity.article, "To read full article");
    }
}
