/*
 * Android launcher activity that adds nothing to the Marmalade loader activity.
 */
package com.zendatix.ctower_free;

import com.ideaworks3d.marmalade.LoaderActivity;

public class Main extends LoaderActivity {}
