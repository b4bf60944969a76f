/*
 * Reads the asset for the first locale's language into a text-to-translation map once. _translate
 * gives back the text itself when it has no entry. A missing asset file leaves the map empty.
 */
package com.obtafen.touch.sampling.rate.checker;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import anywheresoftware.b4a.BA;

// The UI texts in the device's language: assets/strings_<language>.txt holds "text<TAB>translation" lines.
public class stringdatabase {
private String _language = "";
private HashMap<String, String> _strings = new HashMap<>();
public String  _initialize(BA _ba) throws Exception{
_language = _ba.context.getResources().getConfiguration().getLocales().get(0).getLanguage();
try (BufferedReader _reader = new BufferedReader(new InputStreamReader(_ba.context.getAssets().open("strings_"+_language+".txt"), StandardCharsets.UTF_8))) {
for (String _line = _reader.readLine(); _line != null; _line = _reader.readLine()) {
// split drops trailing empty parts, so "Cancel\t" gives one part and is skipped, just as a line
// with two tabs gives three parts and is skipped. A text that appears twice keeps its last
// translation.
String[] _parts = _line.split("\t");
if (_parts.length == 2) {
_strings.put(_parts[0], _parts[1]);
 };
}
 } 
       catch (java.io.FileNotFoundException e) {
 };
return "";
}
public String  _translate(String _text) throws Exception{
return _strings.getOrDefault(_text, _text);
}
public String  _getstatus() throws Exception{
return "StringDatabase: language "+_language+", "+_strings.size()+" translations";
}
}
