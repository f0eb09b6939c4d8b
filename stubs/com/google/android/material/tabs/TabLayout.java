package com.google.android.material.tabs;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Material's TabLayout: a row of tabs, each holding its text. */
public class TabLayout extends LinearLayout {
    private final List<Tab> tabs = new ArrayList<>();

    public TabLayout(Context context) {
        super(context);
    }

    public Tab newTab() {
        return new Tab();
    }

    /**
     * Tabs only go into the list; Material's addTab would also select the first one added.
     */
    public void addTab(Tab tab) {
        tabs.add(tab);
    }

    public Tab getTabAt(int index) {
        return tabs.get(index);
    }

    public int getTabCount() {
        return tabs.size();
    }

    public static class Tab {
        private CharSequence text;

        public CharSequence getText() {
            return text;
        }

        public Tab setText(CharSequence text) {
            this.text = text;
            return this;
        }
    }
}
