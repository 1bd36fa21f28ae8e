/*
 * Describes a client under a parent client: its id, parent id, active user count, default
 * institution id, average transactions on card, name and business address. Callers either use the
 * empty constructor followed by setters, or pass all seven values at once to the full constructor.
 */
package com.evravex.renlavex.data;

import java.io.Serializable;

public class DeptClient implements Serializable {

    /**
     * Pinning serialVersionUID to 1 keeps previously serialized instances readable after
     * compatible edits. Without it, the runtime derives a value from the class shape, and small
     * changes would stop old data from being read.
     */
    private static final long serialVersionUID = 1L;
    private String parentClientId;
    private String id;
    private int numberOfActiveUsers;
    private int defaultInstitutionId;
    private int averageTxnOnCard;
    private String name;
    private String businessAddress;

    /**
     * Object's constructor sets nothing, so strings stay null and ints stay 0.
     */
    public DeptClient() {
        super();
    }

    /**
     * Arguments are positional, and numberOfActiveUsers, defaultInstitutionId and averageTxnOnCard
     * are three ints in a row, so a swap among them still compiles.
     */
    public DeptClient( String parentClientId, String id, int numberOfActiveUsers, int defaultInstitutionId, int averageTxnOnCard, String name, String businessAddress ) {
        this.parentClientId = parentClientId;
        this.id = id;
        this.numberOfActiveUsers = numberOfActiveUsers;
        this.defaultInstitutionId = defaultInstitutionId;
        this.averageTxnOnCard = averageTxnOnCard;
        this.name = name;
        this.businessAddress = businessAddress;
    }


    public int getAverageTxnOnCard() {
        return averageTxnOnCard;
    }

    public String getBusinessAddress() {
        return businessAddress;
    }

    public int getDefaultInstitutionId() {
        return defaultInstitutionId;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getNumberOfActiveUsers() {
        return numberOfActiveUsers;
    }

    public String getParentClientId() {
        return parentClientId;
    }

    public void setAverageTxnOnCard( int averageTxnOnCard ) {
        this.averageTxnOnCard = averageTxnOnCard;
    }

    public void setBusinessAddress( String businessAddress ) {
        this.businessAddress = businessAddress;
    }

    public void setDefaultInstitutionId( int defaultInstitutionId ) {
        this.defaultInstitutionId = defaultInstitutionId;
    }

    public void setId( String id ) {
        this.id = id;
    }

    public void setName( String name ) {
        this.name = name;
    }

    public void setNumberOfActiveUsers( int numberOfActiveUsers ) {
        this.numberOfActiveUsers = numberOfActiveUsers;
    }

    public void setParentClientId( String parentClientId ) {
        this.parentClientId = parentClientId;
    }

    /**
     * With parentClientId p1 and id d1, the output begins Client [parentClientId=p1, id=d1, and
     * the int fields print as plain numbers.
     */
    @Override
    public String toString() {
        return "Client [parentClientId=" + parentClientId + ", id=" + id
                + ", numberOfActiveUsers=" + numberOfActiveUsers + ", defaultInstitutionId=" + defaultInstitutionId
                + ", averageTxnOnCard=" + averageTxnOnCard + ", name=" + name
                + ", businessAddress=" + businessAddress + "]";
    }

}
