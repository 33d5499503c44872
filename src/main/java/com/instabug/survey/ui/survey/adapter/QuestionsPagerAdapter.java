/*
 * Serves a list of QuestionFragment objects by position: a(int) and getQuestion return the entry
 * at that index, and b() returns the list size.
 */
package com.instabug.survey.ui.survey.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.l;
import android.support.v4.app.p;

import com.instabug.survey.ui.survey.QuestionFragment;

import java.util.List;

public class QuestionsPagerAdapter extends p {

    /**
     * List order sets page positions; an out-of-range position throws from List.get.
     */
    private List<QuestionFragment> questions;

    public QuestionsPagerAdapter(l fm, List<QuestionFragment> questions) {
        super(fm);
        this.questions = questions;
    }

    @Override
    public Fragment a(int i) {
        return getQuestion(i);
    }

    @Override
    public int b() {
        return questions.size();
    }

    public QuestionFragment getQuestion(int position) {
        return questions.get(position);
    }
}
