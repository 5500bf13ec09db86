/*
 * Empty per-activity component type; MainActivity creates one and presenters receive it.
 */
package com.solrorex.regioapp;

public class ActivityComponent {
}
