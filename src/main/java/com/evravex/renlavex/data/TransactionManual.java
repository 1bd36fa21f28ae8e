/*
 * Holds one manually entered transaction as a serializable bean: amount, costCentre, glCode,
 * projectCode, vat, mileage, merName, comments, receipt and user ids, a transactionDtm value, a
 * linked expense report, a category and a deleted flag. Getters and setters read and replace
 * fields directly, with no validation. A nested transactionCategory class is a separate bean with
 * its own code, datasource, description, display name, integer id and other-category flag.
 */
package com.evravex.renlavex.data;

import com.renlavex.data.model.ExpenseReportList;

import java.io.Serializable;

public class TransactionManual implements Serializable {
    /**
     * Stored as a double, so amounts are binary fractions and a value such as 0.1 is not exact.
     * mileage and vat are kept as strings, with no format enforced.
     */
    private double amount;
    private String costCentre;
    private String expenseComments;
    /**
     * Serialization succeeds only if the referenced ExpenseReport and TransactionCategory objects
     * are serializable or null. Otherwise writeObject throws NotSerializableException.
     */
    private ExpenseReportList.ExpenseReport expenseReport;
    private String glCode;
    private String id;
    private String merName;
    private String mileage;
    private String projectCode;
    private String receiptId;
    /**
     * TransactionCategory is a different type from the nested transactionCategory class below,
     * because Java names are case-sensitive.
     */
    private TransactionCategory transactionCategory;
    /**
     * This is a primitive long, so an unset value reads as 0 rather than null.
     */
    private long transactionDtm;
    private String userId;
    private String vat;

    /**
     * Starts false, and setDeleated is the only method that changes it.
     */
    private boolean isDeleated=false;

    public double getAmount() {
        return this.amount;
    }

    public String getCostCentre() {
        return this.costCentre;
    }

    public String getExpenseComments() {
        return this.expenseComments;
    }

    public ExpenseReportList.ExpenseReport getExpenseReport() {
        return this.expenseReport;
    }

    public String getGlCode() {
        return this.glCode;
    }

    public String getId() {
        return this.id;
    }

    public String getMerName() {
        return this.merName;
    }

    public String getMileage() {
        return this.mileage;
    }

    public String getProjectCode() {
        return this.projectCode;
    }

    public String getReceiptId() {
        return this.receiptId;
    }

    public TransactionCategory getTransactionCategory() {
        return this.transactionCategory;
    }

    public long getTransactionDtm() {
        return this.transactionDtm;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getVat() {
        return this.vat;
    }

    public boolean isDeleated() {
        return this.isDeleated;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCostCentre(String costCentre) {
        this.costCentre = costCentre;
    }

    public void setDeleated(boolean deleated) {
        this.isDeleated = deleated;
    }

    public void setExpenseComments(String expenseComments) {
        this.expenseComments = expenseComments;
    }

    public void setExpenseReport(ExpenseReportList.ExpenseReport expenseReport) {
        this.expenseReport = expenseReport;
    }

    public void setGlCode(String glCode) {
        this.glCode = glCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMerName(String merName) {
        this.merName = merName;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    public void setReceiptId(String receiptId) {
        this.receiptId = receiptId;
    }

    public void setTransactionCategory(TransactionCategory transactionCategory) {
        this.transactionCategory = transactionCategory;
    }

    public void setTransactionDtm(long transactionDtm) {
        this.transactionDtm = transactionDtm;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVat(String vat) {
        this.vat = vat;
    }

    /**
     * This is a non-static inner class, so each instance needs an enclosing TransactionManual to
     * be created and keeps a hidden reference to it. Serializing one therefore also serializes
     * that enclosing object.
     */
    public class transactionCategory implements Serializable {
        private String categoryCd;
        private String datasource;
        private String description;
        private String displayName;
        /**
         * Unlike the String ids in the outer class, this id is an int and defaults to 0.
         */
        private int id;
        private boolean otherCategoryFlg;

        public String getCategoryCd() {
            return this.categoryCd;
        }

        public String getDatasource() {
            return this.datasource;
        }

        public String getDescription() {
            return this.description;
        }

        public String getDisplayName() {
            return this.displayName;
        }

        public int getId() {
            return this.id;
        }

        public boolean isOtherCategoryFlg() {
            return this.otherCategoryFlg;
        }

        public void setCategoryCd(String categoryCd) {
            this.categoryCd = categoryCd;
        }

        public void setDatasource(String Datasource) {
            this.datasource = Datasource;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOtherCategoryFlg(boolean otherCategoryFlg) {
            this.otherCategoryFlg = otherCategoryFlg;
        }
    }
}
