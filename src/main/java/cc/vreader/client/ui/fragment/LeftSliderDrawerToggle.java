/*
 * Drawer toggle for the left menu. The first time the drawer closes while its fragment is
 * attached, it records that the drawer has been learned, both in the fragment's drawerLearned
 * field and in default shared preferences.
 */
package cc.vreader.client.ui.fragment;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.View;

class LeftSliderDrawerToggle extends ActionBarDrawerToggle {

    final FragmentMainLeftSliderMenuDrawer drawer;

    LeftSliderDrawerToggle(FragmentMainLeftSliderMenuDrawer drawer, Activity activity, DrawerLayout drawerLayout, int openDrawerContentDescRes, int closeDrawerContentDescRes){
        super(activity, drawerLayout, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.drawer = drawer;
    }

    @Override
    public void onDrawerClosed(View view) {
        super.onDrawerClosed(view);
        // Remember that the user has seen the drawer once
        if(drawer.isAdded() && !drawer.drawerLearned){
            drawer.drawerLearned = true;
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(drawer.getActivity());
            // commit writes the boolean to disk synchronously on the calling thread.
            preferences.edit().putBoolean("left_slider_drawer_learned", true).commit();
        }
    }

    @Override
    public void onDrawerOpened(View view) {
        super.onDrawerOpened(view);
        if(!drawer.isAdded()){
            return;
        }else{
            return;
        }
    }
}
