/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.jm.bzzmart.ui.Facebook;

public class FacebookActivity {
}
