/*
 * Shares RecordsActivity's article, read when the listener is built, with a more-records note.
 */
package com.zenrerio.aas.activity;

class RecordsShareListener extends ArticleShareListener {

    RecordsShareListener(RecordsActivity recordsActivity) {
        super(recordsActivity, recordsActivity.article, "To read more records");
    }
}
