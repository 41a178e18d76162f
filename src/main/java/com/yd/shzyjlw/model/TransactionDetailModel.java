package com.yd.shzyjlw.model;

/** One row of the balance screen's transaction list. */
public class TransactionDetailModel {
}
