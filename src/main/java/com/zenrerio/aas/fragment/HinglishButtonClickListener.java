/*
 * Counterpart of the English button listener: it shows only jokes whose "category" is "HINGLISH",
 * colours the Hinglish button Pink500 and turns the English one Grey700. Both listeners share the
 * same two buttons, so whichever ran last decides which one is highlighted.
 */
package com.zenrerio.aas.fragment;

import android.view.View;
import android.widget.Button;

import com.zenrerio.aas.R;

class HinglishButtonClickListener implements View.OnClickListener {
    final JokesFragment fragment;
    final Button englishButton;
    final Button hinglishButton;


    HinglishButtonClickListener(JokesFragment fragment, Button englishButton, Button hinglishButton) {
        super();
        this.fragment = fragment;
        this.englishButton = englishButton;
        this.hinglishButton = hinglishButton;
    }

    @Override
    public void onClick(View view) {
        // With no jokes loaded the filter returns null, so the adapter receives null.
        HinglishButtonClickListener.this.fragment.adapter.setItems(HinglishButtonClickListener.this.fragment.filterByCategory(HinglishButtonClickListener.this.fragment.jokes, "HINGLISH"));
        englishButton.setTextColor(HinglishButtonClickListener.this.fragment.getResources().getColor(R.color.Grey700));
        hinglishButton.setTextColor(HinglishButtonClickListener.this.fragment.getResources().getColor(R.color.Pink500));

    }
}
