/*
 * Interface that the left drawer fragment requires its host activity to implement, for day/night
 * theme switches.
 */
package cc.vreader.client.ui.callback;

public interface CallBackSliderMenuDrawer {
	//父页面(act中的fragment)需要和侧边fragment保持surface的夜间模式一致,侧边需要响应surface的切换动作
	void themeSunNightChanged();
}
