/*
 * Abstract base for average-price screen states; AveragePriceErrorState extends it.
 */
package com.brimeria.ldp.ui.price;

public abstract class AveragePriceState {}
