/*
 * _process_globals sets up no state; it only returns an empty string.
 */
package com.obtafen.touch.sampling.rate.checker;

// A code module of the app: main runs only its process globals, which hold nothing.
public class detecter {
public static String  _process_globals() throws Exception{
return "";
}
}
