/*
 * Switches the jokes list to the ENGLISH subset of fragment.jokes, colours the English button
 * Pink500 to mark it active, and turns the Hinglish one Grey700.
 */
package com.zenrerio.aas.fragment;

import android.view.View;
import android.widget.Button;

import com.zenrerio.aas.R;

class EnglishButtonClickListener implements View.OnClickListener {
    final JokesFragment fragment;
    final Button englishButton;
    final Button hinglishButton;

    EnglishButtonClickListener(JokesFragment fragment, Button englishButton, Button hinglishButton) {
        super();
        this.fragment = fragment;
        this.englishButton = englishButton;
        this.hinglishButton = hinglishButton;
    }

    @Override
    public void onClick(View view) {
        // filterByCategory returns null when no jokes are loaded yet, so in that case the adapter
        // receives null.
        this.fragment.adapter.setItems(this.fragment.filterByCategory(this.fragment.jokes, "ENGLISH"));
        this.englishButton.setTextColor(this.fragment.getResources().getColor(R.color.Pink500));
        this.hinglishButton.setTextColor(this.fragment.getResources().getColor(R.color.Grey700));
    }
}
