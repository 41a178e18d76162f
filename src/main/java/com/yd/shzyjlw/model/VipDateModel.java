package com.yd.shzyjlw.model;

/** A membership period; the profile tab only keeps a list of them. */
public class VipDateModel {
}
