package cc.vreader.library.preference;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.lang.reflect.Method;

/**
 * 支持库Fragment中显示设置项XML，设置值保存在默认的SharedPreferences中
 */
public abstract class PreferenceFragment extends Fragment {

	private PreferenceManager mPreferenceManager;
	private PreferenceScreen mPreferenceScreen;
	private ListView mList;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mPreferenceManager = new PreferenceManager(getActivity(), 100);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mList = new ListView(getActivity());
		mList.setId(android.R.id.list);
		bindPreferences();
		return mList;
	}

	@Override
	public void onDestroyView() {
		mList = null;
		super.onDestroyView();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		callPreferenceManager("dispatchActivityDestroy");
	}

	/**
	 * 从XML加载设置项
	 */
	public void addPreferencesFromResource(int preferencesResId) {
		mPreferenceScreen = mPreferenceManager.inflateFromResource(getActivity(), preferencesResId, mPreferenceScreen);
		callPreferenceManager("setPreferences", mPreferenceScreen);
		bindPreferences();
	}

	public Preference findPreference(CharSequence key) {
		return mPreferenceManager.findPreference(key);
	}

	private void bindPreferences() {
		if (mList != null && mPreferenceScreen != null) {
			mPreferenceScreen.bind(mList);
		}
	}

	// setPreferences and dispatchActivityDestroy are package-private in android.preference.
	private void callPreferenceManager(String name, PreferenceScreen... args) {
		try {
			Method method = args.length == 0 ? PreferenceManager.class.getDeclaredMethod(name)
					: PreferenceManager.class.getDeclaredMethod(name, PreferenceScreen.class);
			method.setAccessible(true);
			method.invoke(mPreferenceManager, (Object[]) args);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
