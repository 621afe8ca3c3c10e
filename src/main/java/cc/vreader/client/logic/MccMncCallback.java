/*
 * Stores the carrier MCC and MNC it receives in AppConfig's static fields; a failure leaves them
 * as they were.
 */
package cc.vreader.client.logic;

import cc.vreader.client.util.DeviceInfoUtils;

final class MccMncCallback implements DeviceInfoUtils.GetMCCAndMNC {
	@Override
	public void onSuccess(String mcc, String mnc) {
		AppConfig.carrierMcc = mcc;
		AppConfig.carrierMnc = mnc;
	}

	@Override
	public void onFailure() {}

}
