/*
 * Lets the user pick one of nine theme colours and returns the choice to the caller. Each colour
 * has a clickable layout and a check mark. onCreate hides all marks and shows the one for the
 * colour passed in "oldColor", defaulting to the blue theme colour. Clicks are handled by
 * ThemeColorClickListener instances that each get this activity, and hideColorChecks and
 * showColorCheck are package-visible. Leaving with the back key sends selectedColor back under
 * "newColor" with result code 101 and finishes the activity.
 */
package cc.vreader.client.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.vreader.client.R;

import com.umeng.analytics.MobclickAgent;

/******************************************************************************************
 * @Description : 栏目主题颜色设置
 */
public class ActivityThemeColor extends BaseActivity {

    /**
     * Layout N and check N form a pair. showColorCheck maps colours to pairs 1 to 9 as purple,
     * red, blue, light green, green, yellow, orange, deep red and gray.
     */
    private LinearLayout colorLayout1;
    private TextView colorCheck1;
    private LinearLayout colorLayout2;
    private TextView colorCheck2;
    private LinearLayout colorLayout3;
    private TextView colorCheck3;
    private LinearLayout colorLayout4;
    private TextView colorCheck4;
    private LinearLayout colorLayout5;
    private TextView colorCheck5;
    private LinearLayout colorLayout6;
    private TextView colorCheck6;
    private LinearLayout colorLayout7;
    private TextView colorCheck7;
    private LinearLayout colorLayout8;
    private TextView colorCheck8;
    private LinearLayout colorLayout9;
    private TextView colorCheck9;
    /**
     * Package-private, so classes in this package can change the colour that returnSelectedColor
     * sends back.
     */
    int selectedColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_themecolor);

        colorLayout1 = (LinearLayout) findViewById(R.id.color_layout_1);
        colorLayout2 = (LinearLayout) findViewById(R.id.color_layout_2);
        colorLayout3 = (LinearLayout) findViewById(R.id.color_layout_3);
        colorLayout4 = (LinearLayout) findViewById(R.id.color_layout_4);
        colorLayout5 = (LinearLayout) findViewById(R.id.color_layout_5);
        colorLayout6 = (LinearLayout) findViewById(R.id.color_layout_6);
        colorLayout7 = (LinearLayout) findViewById(R.id.color_layout_7);
        colorLayout8 = (LinearLayout) findViewById(R.id.color_layout_8);
        colorLayout9 = (LinearLayout) findViewById(R.id.color_layout_9);

        colorCheck1 = (TextView) findViewById(R.id.color_check_1);
        colorCheck2 = (TextView) findViewById(R.id.color_check_2);
        colorCheck3 = (TextView) findViewById(R.id.color_check_3);
        colorCheck4 = (TextView) findViewById(R.id.color_check_4);
        colorCheck5 = (TextView) findViewById(R.id.color_check_5);
        colorCheck6 = (TextView) findViewById(R.id.color_check_6);
        colorCheck7 = (TextView) findViewById(R.id.color_check_7);
        colorCheck8 = (TextView) findViewById(R.id.color_check_8);
        colorCheck9 = (TextView) findViewById(R.id.color_check_9);

        // All marks are hidden first so that at most one is visible after showColorCheck.
        hideColorChecks();
        // 选中色块
        selectedColor = getIntent().getIntExtra("oldColor", getResources().getColor(R.color.theme_blue));
        showColorCheck(selectedColor);

        // Each layout gets its own listener instance, all holding this activity.
        this.colorLayout1.setOnClickListener(new ThemeColorClickListener(this));
        this.colorLayout2.setOnClickListener(new ThemeColorClickListener(this));
        this.colorLayout3.setOnClickListener(new ThemeColorClickListener(this));
        this.colorLayout4.setOnClickListener(new ThemeColorClickListener(this));
        this.colorLayout5.setOnClickListener(new ThemeColorClickListener(this));
        this.colorLayout6.setOnClickListener(new ThemeColorClickListener(this));
        this.colorLayout7.setOnClickListener(new ThemeColorClickListener(this));
        this.colorLayout8.setOnClickListener(new ThemeColorClickListener(this));
        this.colorLayout9.setOnClickListener(new ThemeColorClickListener(this));
    }

    @Override
    public void onBackPressed() {
        // returnSelectedColor already sets the result and finishes before the default back
        // handling runs.
        this.returnSelectedColor();
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here, so the result is set and the activity finishes without
        // reaching onBackPressed. Any other key returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.returnSelectedColor();
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected int getDayTheme() {
        return R.style.Theme_ColorPickerDay;
    }

    @Override
    protected int getNightTheme() {
        return R.style.Theme_ColorPickerNight;
    }

    /**********************
     * 返回选中的颜色并关闭页面
     */
    private void returnSelectedColor() {
        // The launching intent is reused as result data, so its extras, including "oldColor",
        // travel back together with "newColor".
        Intent data = this.getIntent();
        data.putExtra("newColor", selectedColor);
        // Result code 101, not RESULT_OK: a caller must compare against 101 to read the colour.
        this.setResult(101, data);
        this.finish();
    }

    /**********************
     * 隐藏所有选中标记
     */
    final void hideColorChecks() {
        this.colorCheck1.setVisibility(View.GONE);
        this.colorCheck2.setVisibility(View.GONE);
        this.colorCheck3.setVisibility(View.GONE);
        this.colorCheck4.setVisibility(View.GONE);
        this.colorCheck5.setVisibility(View.GONE);
        this.colorCheck6.setVisibility(View.GONE);
        this.colorCheck7.setVisibility(View.GONE);
        this.colorCheck8.setVisibility(View.GONE);
        this.colorCheck9.setVisibility(View.GONE);
    }

    /**********************
     * 显示选择颜色的色块
     *
     * @param color 主题颜色
     */
    final void showColorCheck(int color) {
        // Resolved resource colours are compared in a fixed order. A colour matching none of the
        // nine shows no mark, and if two resources share a value the first wins. Calling this
        // without hideColorChecks first can leave two marks visible.
        if (color == getResources().getColor(R.color.theme_purple)) {
            this.colorCheck1.setVisibility(View.VISIBLE);
        } else if (color == getResources().getColor(R.color.theme_red)) {
            this.colorCheck2.setVisibility(View.VISIBLE);
        } else if (color == getResources().getColor(R.color.theme_blue)) {
            this.colorCheck3.setVisibility(View.VISIBLE);
        } else if (color == getResources().getColor(R.color.theme_lightgreen)) {
            this.colorCheck4.setVisibility(View.VISIBLE);
        } else if (color == getResources().getColor(R.color.theme_green)) {
            this.colorCheck5.setVisibility(View.VISIBLE);
        } else if (color == getResources().getColor(R.color.theme_yellow)) {
            this.colorCheck6.setVisibility(View.VISIBLE);
        } else if (color == getResources().getColor(R.color.theme_orange)) {
            this.colorCheck7.setVisibility(View.VISIBLE);
        } else if (color == getResources().getColor(R.color.theme_deepred)) {
            this.colorCheck8.setVisibility(View.VISIBLE);
        } else if (color == getResources().getColor(R.color.theme_gray)) {
            this.colorCheck9.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart( getClass().getSimpleName() );
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd( getClass().getSimpleName() );
    }
}
