/*
 * Runnable that syncs the drawer toggle's indicator with the current open or closed state of its
 * drawer.
 */
package cc.vreader.client.ui.fragment;

class DrawerSyncRunnable implements Runnable {

    final FragmentMainLeftSliderMenuDrawer drawer;

    DrawerSyncRunnable(FragmentMainLeftSliderMenuDrawer drawer){
        this.drawer = drawer;
    }

    @Override
    public void run() {
        drawer.drawerToggle.syncState();
    }
}
