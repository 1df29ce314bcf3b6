/*
 * Declares a type with no fields or methods, so its instances carry no data.
 */
package com.pellador.training.mvp.model.entity.res;

public class ExamResultRes {
}
