/*
 * Holds how much of a transfer is done, its total and a timestamp, all zero until set through the
 * setters.
 */
package com.ralnoza.plan2nav.model;

public final class TransferProgress extends BaseEntity {
    private int completed;

    private int total;

    private long timestamp;

    public int getCompleted() {
        return completed;
    }

    public void setCompleted(int completed) {
        this.completed = completed;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
