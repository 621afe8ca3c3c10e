/*
 * Holds one login user for both login forms and passes between activities as a Parcelable.
 * UserHelper reads the name, plain password and platform fields to build its requests, escaping
 * the name and hashing the password on the way out; user_Id and user_UUID are sent by neither
 * request. writeToParcel and the Parcel constructor move all twelve fields in declaration order,
 * so the two must change together.
 */
package cc.vreader.client.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 登录用户
 */
public class UserInfo implements Parcelable {

	/**
	 * Stored as a String; not sent by either login request.
	 */
	private String user_Id;
	private String user_Name;
	/**
	 * Plain text as entered; UserHelper sends only its MD5 hash, while writeToParcel carries the
	 * plain value.
	 */
	private String user_Pwd;
	private String user_AvatarURL;
	private String user_ProfileURL;
	private String user_Email;
	/**
	 * Sent as an int in the platform login request.
	 */
	private int user_Gender;
	/**
	 * Not sent by either login request; only the platform name, UUID and access token are.
	 */
	private int user_Platform_Id;
	private String user_Platform_UUID;
	private String user_Platform_Name;
	private String user_Platform_AccessToken;
	private String user_UUID;

	public UserInfo() {
	}

	public String getUser_Id() {
		return user_Id;
	}

	public void setUser_Id(String user_Id) {
		this.user_Id = user_Id;
	}

	public String getUser_Name() {
		return user_Name;
	}

	public void setUser_Name(String user_Name) {
		this.user_Name = user_Name;
	}

	public String getUser_Pwd() {
		return user_Pwd;
	}

	public void setUser_Pwd(String user_Pwd) {
		this.user_Pwd = user_Pwd;
	}

	public String getUser_AvatarURL() {
		return user_AvatarURL;
	}

	public void setUser_AvatarURL(String user_AvatarURL) {
		this.user_AvatarURL = user_AvatarURL;
	}

	public String getUser_ProfileURL() {
		return user_ProfileURL;
	}

	public void setUser_ProfileURL(String user_ProfileURL) {
		this.user_ProfileURL = user_ProfileURL;
	}

	public String getUser_Email() {
		return user_Email;
	}

	public void setUser_Email(String user_Email) {
		this.user_Email = user_Email;
	}

	public int getUser_Gender() {
		return user_Gender;
	}

	public void setUser_Gender(int user_Gender) {
		this.user_Gender = user_Gender;
	}

	public int getUser_Platform_Id() {
		return user_Platform_Id;
	}

	public void setUser_Platform_Id(int user_Platform_Id) {
		this.user_Platform_Id = user_Platform_Id;
	}

	public String getUser_Platform_UUID() {
		return user_Platform_UUID;
	}

	public void setUser_Platform_UUID(String user_Platform_UUID) {
		this.user_Platform_UUID = user_Platform_UUID;
	}

	public String getUser_Platform_Name() {
		return user_Platform_Name;
	}

	public void setUser_Platform_Name(String user_Platform_Name) {
		this.user_Platform_Name = user_Platform_Name;
	}

	public String getUser_Platform_AccessToken() {
		return user_Platform_AccessToken;
	}

	public void setUser_Platform_AccessToken(String user_Platform_AccessToken) {
		this.user_Platform_AccessToken = user_Platform_AccessToken;
	}

	public String getUser_UUID() {
		return user_UUID;
	}

	public void setUser_UUID(String user_UUID) {
		this.user_UUID = user_UUID;
	}

	/**
	 * 0: no file descriptors are written.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The two ints sit between String fields, so the reader must call readInt at exactly those two
	 * positions.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(user_Id);
		dest.writeString(user_Name);
		dest.writeString(user_Pwd);
		dest.writeString(user_AvatarURL);
		dest.writeString(user_ProfileURL);
		dest.writeString(user_Email);
		dest.writeInt(user_Gender);
		dest.writeInt(user_Platform_Id);
		dest.writeString(user_Platform_UUID);
		dest.writeString(user_Platform_Name);
		dest.writeString(user_Platform_AccessToken);
		dest.writeString(user_UUID);
	}

	/**
	 * Must mirror writeToParcel step for step; reading in another order silently assigns values to
	 * the wrong fields.
	 */
	private UserInfo(Parcel in) {
		user_Id = in.readString();
		user_Name = in.readString();
		user_Pwd = in.readString();
		user_AvatarURL = in.readString();
		user_ProfileURL = in.readString();
		user_Email = in.readString();
		user_Gender = in.readInt();
		user_Platform_Id = in.readInt();
		user_Platform_UUID = in.readString();
		user_Platform_Name = in.readString();
		user_Platform_AccessToken = in.readString();
		user_UUID = in.readString();
	}

	/**
	 * Public static CREATOR through which the Parcel framework rebuilds a UserInfo, for example
	 * from an Intent extra.
	 */
	public static final Parcelable.Creator<UserInfo> CREATOR = new Parcelable.Creator<UserInfo>() {
		@Override
		public UserInfo createFromParcel(Parcel in) {
			return new UserInfo(in);
		}

		@Override
		public UserInfo[] newArray(int size) {
			return new UserInfo[size];
		}
	};
}
