/*
 * Eight constants naming setting kinds: AUTO, numeric and boolean types, STRING, FILE and COLOR.
 */
package com.daltalin.settings;

public enum SettingType {
   AUTO,
   BOOLEAN,
   INTEGER,
   DOUBLE,
   FLOAT,
   STRING,
   FILE,
   COLOR;
}
