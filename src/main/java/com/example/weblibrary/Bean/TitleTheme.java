/*
 * Theme choices for the chat page's title bar; black is the only value.
 */
package com.example.weblibrary.Bean;

/**
 * 聊天页标题栏主题
 */
public enum TitleTheme {
    black
}
