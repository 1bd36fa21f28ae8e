/*
 * Holds one approval step for serialization: the approver's and sender's id and names, an action
 * date and status, a show flag, and four display fields. The private fields are reached only
 * through the getters and setters. The four m-prefixed fields are public, so they can also be read
 * or written directly. The name getters turn a null into "", so callers can join first and last
 * names without null checks. The id, date and status getters return whatever was stored, null
 * included.
 */
package com.renlavex.data.model;

import java.io.Serializable;

public class ApprovalStepDetails implements Serializable{

    /**
     * Nothing here checks the ids, so any string or null passed to a setter is returned unchanged.
     */
    private String approverId;
    private String approverFirstName;
    private String approverLastName;

    private String senderId;
    private String senderFirstName;
    private String senderLastName;

    private String actionDate;

    private String status;

    private boolean show;
    /**
     * These public fields are also behind getters and setters, so a direct write and a setter call
     * change the same value.
     */
    public String mInitials;
    public String mClass;
    public String mAction;
    public boolean mCurrentMarked;

    public String getActionDate() {
        return actionDate;
    }

    public String getApproverFirstName() {
        // Example: after setApproverFirstName(null) this returns "", while getApproverId() on an
        // unset id returns null.
        return approverFirstName != null ? approverFirstName : "";
    }

    public String getApproverId() {
        return approverId;
    }

    public String getApproverLastName() {
        return approverLastName != null ? approverLastName : "";
    }

    public String getSenderFirstName() {
        return senderFirstName != null ? senderFirstName : "";
    }

    public String getSenderId() {
        return senderId;
    }

    public String getSenderLastName() {
        return senderLastName != null ? senderLastName : "";
    }

    public String getStatus() {
        return status;
    }

    public boolean isShow() {
        return show;
    }

    public String getmInitials() {
        return mInitials;
    }

    public String getmAction() {
        return mAction;
    }

    public String getmClass() {
        return mClass;
    }

    public boolean ismCurrentMarked() {
        return mCurrentMarked;
    }

    public void setActionDate(String actionDate) {
        this.actionDate = actionDate;
    }

    public void setApproverFirstName(String approverFirstName) {
        this.approverFirstName = approverFirstName;
    }

    public void setApproverId(String approverId) {
        this.approverId = approverId;
    }

    public void setApproverLastName(String approverLastName) {
        this.approverLastName = approverLastName;
    }


    public void setSenderFirstName(String senderFirstName) {
        this.senderFirstName = senderFirstName;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setSenderLastName(String senderLastName) {
        this.senderLastName = senderLastName;
    }


    public void setShow(boolean show) {
        this.show = show;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setmAction(String mAction) {
        this.mAction = mAction;
    }

    public void setmClass(String mClass) {
        this.mClass = mClass;
    }

    public void setmCurrentMarked(boolean mCurrentMarked) {
        this.mCurrentMarked = mCurrentMarked;
    }

    public void setmInitials(String mInitials) {
        this.mInitials = mInitials;
    }

}
