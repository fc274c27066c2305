/*
 * Base for the actions written in place as anonymous classes.
 */
package com.vs.android.system;

public abstract class AbstractSystemAction implements SystemAction {

}
