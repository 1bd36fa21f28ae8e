/*
 * Describes a device registration: device id, user id, device type, creation time as a long, and
 * notification token. Only deviceId, deviceType and notificationToken carry @Expose. A Gson
 * instance set to honor @Expose therefore reads and writes just those three, leaving userId and
 * createdDtm out of the JSON.
 */
package com.evravex.renlavex.data;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class Device implements Serializable {

	@Expose
	private String deviceId;
	private String userId;
	@Expose
	private String deviceType;
	/**
	 * Not exposed to Gson and a primitive, so it stays 0 unless set directly or through the full
	 * constructor.
	 */
	private long createdDtm;
	@Expose
	private String notificationToken;

	public Device() {

	}

	/**
	 * Arguments follow field order; deviceId, userId and deviceType are consecutive strings, so
	 * swapped values still compile.
	 */
	public Device(String deviceId, String userId, String deviceType, long createdDtm, String notificationToken) {
		this.deviceId = deviceId;
		this.userId = userId;
		this.deviceType = deviceType;
		this.createdDtm = createdDtm;
		this.notificationToken = notificationToken;
	}

	public long getCreatedDtm() {
		return createdDtm;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public String getNotificationToken() {
		return notificationToken;
	}

	public String getUserId() {
		return userId;
	}

	public void setCreatedDtm(long createdDtm) {
		this.createdDtm = createdDtm;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public void setNotificationToken(String notificationToken) {
		this.notificationToken = notificationToken;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	@Override
	public String toString() {
		return "Device [deviceId=" + deviceId + ", userId=" + userId + ", deviceType=" + deviceType
				+ ", createdDtm=" + createdDtm + ", notificationToken="
				+ notificationToken + "]";
	}
}
