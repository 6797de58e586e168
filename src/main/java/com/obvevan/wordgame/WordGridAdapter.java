/*
 * Adapts a list of letter positions into puzzle grid cells: each item is a 1-based index into the
 * answer, and its cell shows the answer's character at that index. Each time a cell is bound,
 * getView checks whether the grid is solved and tells the SolvedListener once for each change from
 * unsolved to solved. isSolved accepts either items in order 1, 2, 3…, or any order that spells
 * the answer, which allows for repeated letters.
 */
package com.obvevan.wordgame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import adapter.BaseListAdapter;

public class WordGridAdapter extends BaseListAdapter{
    private String placeholder = "";
    private String answer;
    private SolvedListener solvedListener;
    /**
     * True while the most recent check found the grid solved; it drops back to false once the grid
     * is unsolved, so a later solve is reported again.
     */
    private boolean solvedReported = false;

    public interface SolvedListener{
        void onSolved();
    }

    public WordGridAdapter(Context c, List<?> letterArray, int columns,
                           String answer, SolvedListener listener){
        super(c, letterArray, columns);
        this.answer = answer;
        this.solvedListener = listener;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LetterViewHolder viewHolder;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.item_grid, null);
            viewHolder = new LetterViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (LetterViewHolder) convertView.getTag();
        }

        Object item = getItem(position);
        viewHolder.bindLetter(item.toString());
        // Reported once each time the grid becomes solved, not on every cell bind or redraw.
        boolean solved = isSolved();
        if (solved && !solvedReported) {
            solvedListener.onSolved();
        }
        // Example: the first bind after solving sees solved true and the flag false, so it fires
        // once and sets the flag; later binds see the flag set and stay quiet.
        solvedReported = solved;
        return convertView;
    }

    public boolean isSolved() {
        boolean solved = true;
        // Compares each item except the last with its 1-based index; for four items, only the
        // first three must read "1", "2", "3". An empty list skips the loop and counts as solved.
        for(int i =0; i < getItems().size()-1; i++) {
            if (!getItem(i).toString().equals(String.valueOf(i+1))) {
                solved = false;
                break;
            }
        }

        if (solved) {
            return solved;
        }

        // Spells the word from the current positions. With the answer "ABA", the items "3","2","1"
        // give "A","B","A", which equals "ABA". A non-numeric item throws NumberFormatException,
        // and a position outside 1 to the answer's length throws from charAt.
        String tmpAns = "";
        for (int i = 0; i < getItems().size(); i++){
            int letterPos = Integer.valueOf(getItem(i).toString());
            tmpAns = tmpAns + String.valueOf(answer.charAt(letterPos-1));
        }

        return tmpAns.equals(answer);
    }

    public String getAnswer() {
        return this.answer;
    }

    private class LetterViewHolder {
        private TextView letterView;

        private LetterViewHolder(View itemView) {
            letterView = (TextView) itemView.findViewById(R.id.item_title);
        }

        /**
         * The position is 1-based, so "1" shows the answer's first character; getView ignores the
         * returned letter.
         */
        String bindLetter (String letterPos) {
            int pos = Integer.valueOf(letterPos);
            String letter = String.valueOf(answer.charAt(pos-1));
            letterView.setText(letter);
            return letter;
        }
    }
}
