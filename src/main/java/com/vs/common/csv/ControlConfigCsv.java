/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.vs.common.csv;

public class ControlConfigCsv {		
}
