/*
 * Dialog button listener that closes whichever dialog it is attached to, ignoring which button was
 * pressed, so every button it serves behaves alike.
 */
package cc.vreader.client.ui.fragment;

import android.content.DialogInterface;

class DismissDialogListener implements android.content.DialogInterface.OnClickListener {

    final FragmentMainLeftSliderMenuDrawer drawer;

    DismissDialogListener(FragmentMainLeftSliderMenuDrawer drawer){
        this.drawer = drawer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
