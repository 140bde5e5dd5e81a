/*
 * Accepts passwords of 8 to 16 characters that contain at least three of four classes: digits,
 * lowercase letters, uppercase letters, and the listed special characters.
 */
package ui.countdown;

/**
 * 密码验证
 */
public class PasswordValidator {
    public static boolean isValid(String password) {

        if (password == null || password.length() < 8 || password.length() > 16) {
            return false;
        }

        int type = 0; // 密码等级，要求为3及以上

        if(password.matches(".*\\d+.*")) { // 判断是否含有数字
            type++;
        }

        if(password.matches(".*[a-z]+.*")) { // 判断是否含有小写字母
            type++;
        }

        if(password.matches(".*[A-Z]+.*")) { // 判断是否含有大写字母
            type++;
        }

        if(password.matches(".*[~!@#$%^&*()_+|<>,.?/:;'\\[\\]{}\"]+.*")) { // 判断是否含有特殊字符
            type++;
        }

        // For example, "abcdEFGH" has two classes and fails, while "abcdEF12" has three and
        // passes.
        return type >= 3;
    }
}
