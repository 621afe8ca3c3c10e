/*
 * Stand-in for the UMeng social SDK (com.umeng.socialize, a share and sign-in service), which no
 * registry serves: the service's own record, handed to share and sign-out listeners. The app only
 * passes it along, so it carries nothing here.
 */
package com.umeng.socialize.bean;

public class SocializeEntity {
}
