/*
 * Two values naming which side of the device a camera faces.
 */
package com.library.photoeditor.acs.camera;

public enum CameraFacing {
    BACK,
    FRONT
}
