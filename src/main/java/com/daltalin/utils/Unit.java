package com.daltalin.utils;

/**
 * Units for size values, from raw pixels to physical lengths.
 */
public enum  Unit  {

   /**
    * Pixels.
    */
   PX,

   /**
    * Density-independent pixels.
    */
   DP,
   /**
    * Scale-independent pixels.
    */
   SP,

   /**
    * Points, 1/72 of an inch.
    */
   PT,

   /**
    * Inches.
    */
   IN,

   /**
    * Millimeters.
    */
   MM;

}
