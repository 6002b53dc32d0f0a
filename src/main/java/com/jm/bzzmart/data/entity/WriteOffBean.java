package com.jm.bzzmart.data.entity;

/**
 * Reply of a write-off (order pickup or voucher use). Callers only need its arrival, so no field
 * is read.
 */
public class WriteOffBean {
}
