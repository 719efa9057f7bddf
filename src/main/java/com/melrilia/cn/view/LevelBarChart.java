/*
 * Draws a level chart with one slot per label: a name above each bar, a thin rounded bar, then a
 * "Lv." line and a footer below it. Bars before highlightIndex get a gradient fill, later ones are
 * flat grey, and the highlighted bar is grey with a gradient part covering progress percent of it
 * from the bottom. onDraw rebuilds the paints and slot width from the current size on every frame
 * and draws only dataSets.get(0), whose last element is the baseline y and whose earlier elements
 * are bar heights in pixels. Drawing reads labels, levels, footers and dataSets, which only the
 * seven-argument constructor sets.
 */
package com.melrilia.cn.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.melrilia.cn.R;
import com.melrilia.cn.util.DensityUtil;

import java.util.List;

public class LevelBarChart extends View {
    private int chartTop;//表格绘制的起始y
    private int chartBottom;//表格绘制的结束y
    private int barSpacing;//柱子贴点之间的距离
    private int barPadding = 20;//柱子间空间
    private int leftMargin = 30;//柱子和等级文字距离

    private List<String> labels;// X轴标签
    private List<int[]> dataSets;// 数据集合
    private List<String> levels;//等级
    private List<String> footers;//汇总

    private Paint barPaint;
    private Paint textPaint;

    private int highlightIndex;//当前阶段
    private int progress;//百分比
    /**
     * Three dp in pixels; bars are two units wide with a one-unit corner radius, and the bar and
     * text offsets around the baseline are multiples of it.
     */
    private int unit;//统一设置padding和宽高
    private Context context;


    public LevelBarChart(Context context) {
        super(context);
    }

    public LevelBarChart(Context context, List<String> labels, List<int[]> dataSets, List<String> levels, List<String> footers, int highlightIndex, int progress) {
        super(context);
        this.context = context;
        this.labels = labels;
        this.dataSets = dataSets;
        this.levels = levels;
        this.footers = footers;
        this.highlightIndex = highlightIndex;
        this.progress = progress;
        unit = DensityUtil.dpToPx(this.context.getResources(), 3f);//用于统一设置padding和宽高
    }
    /**
     * 绘制等级文字
     */
    private void drawLevelLabels(Canvas canvas, int[] barSizeArray) {
        for (int i = 1; i <= this.labels.size(); i++) {
            String textToDraw = "Lv." + levels.get(i - 1);
            canvas.drawText(textToDraw, (i - 1) * (barSpacing) + (barSpacing) / 2, (barSizeArray[barSizeArray.length - 1]) + 12 * unit, textPaint);

        }
    }

    /**
     * 绘制汇总
     */
    private void drawFooterLabels(Canvas canvas, int[] barSizeArray) {
        textPaint.setTextSize(DensityUtil.dpToPx(this.context.getResources(), 10f));
        for (int i = 1; i <= this.labels.size(); i++) {
            String textToDraw = footers.get(i - 1);
            canvas.drawText(textToDraw, (i - 1) * (barSpacing) + (barSpacing) / 2, (barSizeArray[barSizeArray.length - 1]) + 17 * unit, textPaint);

        }
    }

    /**
     * 绘制名称文字
     */
    private void drawNameLabels(Canvas canvas, int[] barSizeArray) {
        for (int i = 1; i <= this.labels.size(); i++) {
            // Labels up to and including the highlighted slot use text_color_4a, the rest
            // text_color_85. Example: highlightIndex 2 colours labels 1 to 3. Each baseline sits 3
            // units above its bar's top edge.
            if (i <= highlightIndex + 1) {
                textPaint.setColor(ContextCompat.getColor(getContext(), R.color.text_color_4a));
            } else {
                textPaint.setColor(ContextCompat.getColor(getContext(), R.color.text_color_85));
            }
            String textToDraw = labels.get(i - 1);
            canvas.drawText(textToDraw, (i - 1) * (barSpacing) + (barSpacing) / 2, (barSizeArray[barSizeArray.length - 1]) - barSizeArray[i - 1] + 4 * unit, textPaint);
        }
    }

    /**
     * Called by onDraw on every frame, so the slot width follows the current size. An empty labels
     * list makes the barSpacing division throw ArithmeticException.
     */
    public void initPaints() {
        chartTop = this.barPadding + leftMargin;
        chartBottom = getHeight() - this.barPadding;
        // Each label gets an equal slot. Example: width 1080 and 6 labels give
        // (1080 - 120 - 30) / 6 = 155.
        barSpacing = (getWidth() - this.labels.size() * this.barPadding - leftMargin) / this.labels.size();

        textPaint = new Paint();
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(DensityUtil.dpToPx(this.context.getResources(), 12f));
        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.text_color_85));

        barPaint = new Paint();
        barPaint.setStyle(Paint.Style.FILL);
        barPaint.setDither(true);
        barPaint.setAntiAlias(true);
        barPaint.setStrokeWidth(1);
        barPaint.setColor(ContextCompat.getColor(getContext(), R.color.text_color_ee));

    }


    @Override
    protected void onDraw(Canvas canvas) {
        // Footer labels are drawn last because drawFooterLabels changes the text size on the
        // shared paint; an empty dataSets list makes get(0) throw.
        canvas.drawColor(ContextCompat.getColor(getContext(), R.color.white));
        this.initPaints();
        drawNameLabels(canvas, dataSets.get(0));
        drawBars(canvas, dataSets.get(0));
        drawLevelLabels(canvas, dataSets.get(0));
        drawFooterLabels(canvas, dataSets.get(0));
    }

    /**
     * 绘制柱子
     */
    private void drawBars(Canvas canvas, int[] barSizeArray) {
        //垂直渐变
        Shader mShader = new LinearGradient(100, 0, 100, 1000,
                getResources().getColor(R.color.text_color_blue_6f), getResources().getColor(R.color.text_color_blue_52), Shader.TileMode.CLAMP);

        // The gradient spans y 0 to 1000 in view pixels and is clamped beyond that, so a bar's
        // colours depend on where it sits, not on its length.
        for (int i = 1; i <= this.labels.size(); i++) {
            // Bars before the highlighted slot get the gradient; from the highlighted slot on,
            // barPaint is replaced with a fresh grey paint, which also drops a shader set on the
            // previous pass.
            if (i < highlightIndex + 1) {
                barPaint.setShader(mShader);
            } else {
                barPaint = new Paint();
                barPaint.setStyle(Paint.Style.FILL);
                barPaint.setDither(true);
                barPaint.setAntiAlias(true);
                barPaint.setStrokeWidth(1);
                barPaint.setColor(ContextCompat.getColor(getContext(), R.color.text_color_ee));
            }
            //x轴两边	padding+text   y轴柱子顶部 padding
            RectF rectf = new RectF(
                    i * barSpacing - barSpacing / 2 - unit,
                    barSizeArray[barSizeArray.length - 1] - ((barSizeArray[i - 1])) + 7 * unit,
                    i * barSpacing - barSpacing / 2 + unit,
                    (barSizeArray[barSizeArray.length - 1]) + 7 * unit);
            // The bar spans one unit either side of the slot centre and runs from baseline -
            // height + 7 units down to baseline + 7 units.
            canvas.drawRoundRect(rectf, unit, unit, barPaint);
            if (i == highlightIndex + 1) {
                //渐变实现
                barPaint.setShader(mShader);
                // progress is a percentage of this bar's height, truncated. Example: height 200
                // and progress 40 give 80, so the gradient overlay covers the bottom 80 pixels of
                // the grey bar.
                int residuePercent = (barSizeArray[i - 1] * (this.progress)) / 100;
                //x轴两边	padding+text   y轴柱子顶部
                RectF progressRectf = new RectF(
                        i * barSpacing - barSpacing / 2 - unit,
                        (barSizeArray[barSizeArray.length - 1]) - (barSizeArray[i - 1]) + 7 * unit + (barSizeArray[i - 1]) - residuePercent,
                        i * barSpacing - barSpacing / 2 + unit,
                        (barSizeArray[barSizeArray.length - 1]) + 7 * unit);
                canvas.drawRoundRect(progressRectf, unit, unit, barPaint);
            }
        }
    }


}
