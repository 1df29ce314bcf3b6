/*
 * Plain holder for one exam question: its type and text, up to five option texts, the correct
 * answer with its analysis, and the user's selection. Every field is a string that stays null
 * until set. Every field is read and written only through its getter and setter, with no checks.
 */
package com.pellador.training.mvp.model.entity.res;

/**
 * One question of the answer pager; isSelect marks the chosen option.
 */
public class AnswerInfoRes {
    private String questionType;
    private String questionName;
    /**
     * Options A to E are separate fields. A question with fewer options leaves the rest null.
     */
    private String optionA;
    private String optionB;
    private String optionC;
    private String optionD;
    private String optionE;
    /**
     * correctAnswer and isSelect are both free text, and nothing in this class compares them.
     */
    private String correctAnswer;
    private String analysis;
    /**
     * isSelect is a String, not a boolean, so a caller tests its text rather than a flag. It stays
     * null until setIsSelect is called.
     */
    private String isSelect;

    public String getQuestionType() {
        return questionType;
    }

    public String getQuestionName() {
        return questionName;
    }

    public String getOptionA() {
        return optionA;
    }

    public String getOptionB() {
        return optionB;
    }

    public String getOptionC() {
        return optionC;
    }

    public String getOptionD() {
        return optionD;
    }

    public String getOptionE() {
        return optionE;
    }

    public String getCorrectAnswer() {
        return correctAnswer;
    }

    public String getAnalysis() {
        return analysis;
    }

    public String getIsSelect() {
        return isSelect;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public void setQuestionName(String questionName) {
        this.questionName = questionName;
    }

    public void setOptionA(String optionA) {
        this.optionA = optionA;
    }

    public void setOptionB(String optionB) {
        this.optionB = optionB;
    }

    public void setOptionC(String optionC) {
        this.optionC = optionC;
    }

    public void setOptionD(String optionD) {
        this.optionD = optionD;
    }

    public void setOptionE(String optionE) {
        this.optionE = optionE;
    }

    public void setCorrectAnswer(String correctAnswer) {
        this.correctAnswer = correctAnswer;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    public void setIsSelect(String isSelect) {
        this.isSelect = isSelect;
    }
}
