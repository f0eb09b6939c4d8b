package com.google.android.material.tabs;

/** Stand-in for Material's TabLayoutMediator: makes one tab a page and lets the strategy configure it. */
public final class TabLayoutMediator {
    private final TabLayout tabLayout;
    private final int pageCount;
    private final TabConfigurationStrategy strategy;

    public interface TabConfigurationStrategy {
        void onConfigureTab(TabLayout.Tab tab, int position);
    }

    public TabLayoutMediator(TabLayout tabLayout, int pageCount, TabConfigurationStrategy strategy) {
        this.tabLayout = tabLayout;
        this.pageCount = pageCount;
        this.strategy = strategy;
    }

    /**
     * Adds pageCount tabs once without clearing old ones, unlike Material, which follows a
     * ViewPager2.
     */
    public void attach() {
        for (int position = 0; position < pageCount; position++) {
            TabLayout.Tab tab = tabLayout.newTab();
            strategy.onConfigureTab(tab, position);
            tabLayout.addTab(tab);
        }
    }
}
