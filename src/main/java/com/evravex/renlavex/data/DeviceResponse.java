/*
 * Carries a device record with its own id, a separate clientDeviceId, a device type and a
 * notification token, all stored as strings.
 */
package com.evravex.renlavex.data;

import java.io.Serializable;

public class DeviceResponse implements Serializable {

	private String clientDeviceId;
	private String deviceType;
	private String id;
	private String notificationToken;

	/**
	 * Leaves all four strings null; values are filled in through the setters.
	 */
	public DeviceResponse() {
	}

	public String getClientDeviceId() {
		return clientDeviceId;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public String getId() {
		return id;
	}

	public String getNotificationToken() {
		return notificationToken;
	}

	public void setClientDeviceId( String clientDeviceId ) {
		this.clientDeviceId = clientDeviceId;
	}

	public void setDeviceType( String deviceType ) {
		this.deviceType = deviceType;
	}

	public void setId( String id ) {
		this.id = id;
	}

	public void setNotificationToken( String notificationToken ) {
		this.notificationToken = notificationToken;
	}
}
