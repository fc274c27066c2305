/*
 * Callback contract for showing the date and position text of a camera image.
 */
package com.vs.android.cameras.comp;

import java.util.Date;

public interface CameraDetailsListener
{
    abstract void showDate(Date date);
    abstract void showPosition(String position);
}
