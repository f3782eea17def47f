/*
 * The abstract BaseState subtype that the Code and Message states extend.
 */
package app.state;

import base.BaseState;

public abstract class UiState extends BaseState {}
