/*
 * Holds no state: _process_globals creates nothing and just returns an empty string.
 */
package com.obtafen.touch.sampling.rate.checker;

// A module of the app: main runs only its process globals, which hold nothing.
public class firebasemessaging {
public static String  _process_globals() throws Exception{
return "";
}
}
