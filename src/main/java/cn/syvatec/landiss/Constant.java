/*
 * Collects the shared constants: the UTF-8 charset, date and time patterns, dotted key strings
 * with their meanings in the Chinese comments, workspace folder names, the three-level Type
 * classification, report-status flags and the comma separator. Everything is static and final, and
 * the class is final, so callers read the values directly and nothing here holds state.
 */
package cn.syvatec.landiss;

import java.nio.charset.Charset;

public final class Constant {

    /**
     * 通用默认编码
     */
    public final static String DEFAULT_CHARSET = "UTF-8";
    /**
     * Charset.forName runs once, when the class loads. UTF-8 is a charset every JVM must support,
     * so this lookup cannot fail.
     */
    public final static Charset CHARSET_UTF_8 = Charset.forName(DEFAULT_CHARSET);

    /**
     * 时间格式
     */
    public final static String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public final static String DATE_FORMATE = "yyyy-MM-dd";
    public final static String DATE_FORMATE_P = "yyyy_MM_dd";

    /**
     * Matches the layout of java.util.Date.toString(). EEE and MMM are text fields, so a
     * SimpleDateFormat built from this pattern needs an English locale to parse that output.
     */
    public final static String CST_DATE_FROMAT = "EEE MMM dd HH:mm:ss zzz yyyy";

    /**
     * 默认区划代码
     */
    public final static String DEFAULT_REGION_CODE = "default.region.code";

    /**
     * 是否需要监管初始化
     */
    public final static String SUPERVISE_ENABLE = "supervise.enable";

    /**
     * 规划检测查看监管网间隔
     */
    public final static String PLAN_VIEW_INTERVAL = "plan.view.interval";

    /**
     * 巡检管理的顶级部门代码
     */
    public final static String INSPECT_ORGAN_CODE = "inspect.organ.code";

    /**
     * 报告生成地址
     */
    public final static String REPORT_SERVER = "report.server";

    /**
     * 报告生成时间
     */
    public final static String REPORT_TASK_TIME = "report.task.time";

    public final static String LEAS_ROOT_WORK_SPACE = "LEAS_WORK";

    public final static String LEAS_MEDIA = "MEDIA";

    public final static String LEAS_MEDIA_PICTURE = "pictures";

    public final static String LEAS_MEDIA_MOVIE = "MOVIES";

    /**
     * The ordinals 0, 1 and 2 equal the codes getType accepts, so getType(t.ordinal()) returns t
     * for every constant.
     */
    public static enum Type{
        NORMAL, SUSPECTED, ILLEGAL;

        /**
         * Maps 0 to NORMAL, 1 to SUSPECTED and 2 to ILLEGAL. Any other code, for example -1 or 3,
         * falls out of the switch and also yields NORMAL, so an unknown code is never rejected.
         */
        public static Type getType(int type){
            switch (type){
                case 0 : return NORMAL;
                case 1 : return SUSPECTED;
                case 2 : return ILLEGAL;
            }
            return NORMAL;
        }
    }

    /**
     * 单位数据字典
     */
    public final static String REGION_DICT_UNIT = "p_unit";

    /**
     * 检测类型
     */
    public final static String P_INS_TYPE = "p_ins_type";

    /**
     * 检测点类型
     */
    public final static String INSPECT_POINT_DETAIL_SINGLE_TYPE = "single";

    /**
     * 数据已上报
     */
    public final static int DATA_HAD_REPORTED = 1;
    /**
     * 数据未上报
     */
    public final static int DATA_NEVER_REPORTED = 0;

    /**
     * 字符分隔符
     */
    public final static String SPIT_DOT = ",";

}
