/*
 * Subclass of java.util.Date whose timestamp constructor, setter and getter use whole seconds
 * since the epoch and drop milliseconds, plus differences in seconds or milliseconds.
 */
package com.fenrolia.air.utils;

public class Date extends java.util.Date {

  public Date() {
    super();
  }

  public Date(long timestamp) {
    super(timestamp * 1000);
  }

  public void setTimestamp(long timestamp) {
    this.setTime(timestamp * 1000);
  }

  public long getTimestamp() {
    return this.getTime() / 1000;
  }

  public long getTimeInterval(Date date) {
    return this.getTimestamp() - date.getTimestamp();
  }

  public long getTimeIntervalInMillis(java.util.Date date) {
    return this.getTime() - date.getTime();
  }
}
