/*
 * Serves a list of fragments as pager pages, and each page's title comes from the page itself.
 */
package com.ralnoza.plan2nav.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.ralnoza.plan2nav.model.Named;

import java.util.ArrayList;

public final class TabPagerAdapter
    extends FragmentStatePagerAdapter {

    private ArrayList pages;
    
    public TabPagerAdapter(FragmentManager fm, ArrayList pages) {
	super(fm);
	this.pages = pages;
    }
    
    public final int getCount() {
	return this.pages.size();
    }
    
    /**
     * Returns the list's own instance, so the list must hold only Fragment objects.
     */
    public final Fragment getItem(int position) {
	return (Fragment)this.pages.get(position);
    }
    
    public final CharSequence getPageTitle(int position) {
	// Pages implementing Named supply their name; any other page is titled with its class's simple
	// name.
	return (this.pages.get(position) instanceof Named) ? 
	    ((Named)this.pages.get(position)).getName() : this.pages.get(position).getClass().getSimpleName();
    }
    
}
