package com.belvavio.model;

/**
 * A batter's entry. Only used as a list element type; nothing reads or sets its members.
 */
public class BatsmanModel {
}
