package com.melrilia.cn.util;

import com.melrilia.cn.common.AppConstants;

import java.math.BigDecimal;

/**
 * Turns the server's picture paths into full URLs on the picture host, and formats money and
 * scores for display.
 */
public class ImageUrlUtils {

    public static String getImageUrl(String path) {
        if (path == null || path.startsWith("http://") || path.startsWith("https://") || path.startsWith("/storage")
                || path.startsWith("file:")) {
            return path;
        }
        String host = AppConstants.picHost;
        if (host.endsWith("/") && path.startsWith("/")) {
            path = path.substring(1);
        }
        return host + path;
    }

    public static String getFullUrl(String path) {
        return getImageUrl(path);
    }

    public static String getPicUrl(String path) {
        return getImageUrl(path);
    }

    public static String buildImageUrl(String path) {
        return getImageUrl(path);
    }

    public static String buildUrl(String path) {
        return getImageUrl(path);
    }

    public static String formatUrl(String path) {
        return getImageUrl(path);
    }

    public static String fullUrl(String path) {
        return getImageUrl(path);
    }

    public static String getFileUrl(String path) {
        return getImageUrl(path);
    }

    public static String getUrl(String path) {
        return getImageUrl(path);
    }

    public static String toAbsoluteUrl(String path) {
        return getImageUrl(path);
    }

    public static String toFullUrl(String path) {
        return getImageUrl(path);
    }

    /**
     * An amount with at most two decimals and no trailing zeros; what is not a number comes back
     * as it is, an empty or missing one as "0".
     */
    public static String formatMoney(String amount) {
        if (amount == null || amount.trim().length() == 0 || "null".equals(amount)) {
            return "0";
        }
        try {
            BigDecimal value = new BigDecimal(amount.trim()).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros();
            return value.toPlainString();
        } catch (NumberFormatException e) {
            return amount;
        }
    }

    public static String formatPrice(String amount) {
        return formatMoney(amount);
    }

    public static String formatAmount(String amount) {
        return formatMoney(amount);
    }

    public static String formatNumber(String amount) {
        return formatMoney(amount);
    }

    /**
     * Amounts of ten thousand and more are shown in units of ten thousand (万).
     */
    public static String formatDisplay(String amount) {
        if (amount == null) {
            return formatMoney(amount);
        }
        try {
            BigDecimal value = new BigDecimal(amount);
            if (value.compareTo(new BigDecimal(10000)) >= 0) {
                return formatMoney(value.divide(new BigDecimal(10000)).toPlainString()) + "万";
            }
        } catch (NumberFormatException e) {
            return amount;
        }
        return amount;
    }

    public static String formatScore(String score) {
        if (score == null || score.length() == 0) {
            return "0.0";
        }
        try {
            return new BigDecimal(score).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return score;
        }
    }

    /**
     * A nickname of 2 to 16 letters, digits, underscores or Chinese characters.
     */
    public static boolean isValidNickname(String nickname) {
        return nickname != null && nickname.matches("[\\u4e00-\\u9fa5A-Za-z0-9_]{2,16}");
    }
}
