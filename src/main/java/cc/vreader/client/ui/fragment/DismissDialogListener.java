package cc.vreader.client.ui.fragment;

import android.content.DialogInterface;

/**
 * Closes the dialog whichever button was pressed. Nothing else changes.
 */
class DismissDialogListener implements android.content.DialogInterface.OnClickListener {

    final FragmentMainLeftSliderMenuDrawer drawer;

    DismissDialogListener(FragmentMainLeftSliderMenuDrawer fragmentmainleftslidermenudrawer){
        drawer = fragmentmainleftslidermenudrawer;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int which) {
        dialoginterface.dismiss();
    }
}
