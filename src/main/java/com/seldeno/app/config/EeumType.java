/*
 * Groups the app's numeric and string codes into nested enums, one per kind of value, so callers
 * pass a named constant and read its code with getType() instead of writing the number. Each enum
 * sets its code in the constructor. Codes are chosen separately for each enum and are reused
 * across them: 卡片 is 1 in DiscoverDetail, 3 in OperateType and 5 in ProductType, so a code means
 * something only together with its enum type.
 */
package com.seldeno.app.config;

/**
 * A holder for the nested enums, with no members of its own.
 */
public class EeumType {

    public enum DiscoverDetail {
        短视频(0),
        卡片(1),
        朋友圈(2);

        /**
         * Package-private and not final, so code in this package can read or assign it directly;
         * other callers read it through getType().
         */
        int type;

        DiscoverDetail(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * Codes start at 1 here, so a constant's ordinal() is one less than its code; send getType(),
     * not ordinal().
     */
    public enum FileType {
        视频(1),
        音频(2),
        图片(3);

        int type;

        FileType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    public enum OperateType {
        上传头像(1),
        上传短视频(2),
        卡片(3),
        朋友圈(4);

        int type;

        OperateType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    public enum AplayStateType {
        拒绝(1),
        未参课(2),
        已参课(3);

        int type;

        AplayStateType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }


    public enum ListType {
        // 横版
        横版(1),
        // 竖版
        竖版(2);

        int type;

        ListType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }




    /**
     * Constants.getShortVidioType() starts at 3000, the code of 系统短视频, so comparing it with
     * getType() tells which of these two constants is currently chosen.
     */
    public enum ShortVidioType {
        // システムショート
        系统短视频(3000),
        // 私塾ショート
        私塾短视频(4000);

        int type;

        ShortVidioType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * As with ShortVidioType and DynamicStateType, the first constant's code (1000 here) equals
     * the default held in Constants.
     */
    public enum CardType {
        // システムカード
        系统卡片(1000),
        // 私塾カード
        私塾卡片(2000);

        int type;

        CardType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    public enum DynamicStateType {
        系统动态(100),
        私塾动态(200);

        int type;

        DynamicStateType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * プロダクトタイプ
     */
    public enum ProductType {
        // 動画
            视频(1),
        // オーディオ
            音频(2),
        // 画像とテキスト
            图文(3),
        // ショート動画
            短视频(4),
        // カード
            卡片(5),
        // 見解に関する詳細
            观点详情(7),
        // 本を聞く
            听书(8),
        // ライブブロードキャスト
            直播详情(10),
        // 视频专栏
        视频专栏(1001),
        /**
         * 视频专栏_课程 and 每日听见_列表 have codes of their own (10001 and 10004), separate from 视频专栏 and
         * 每日听见 (1001 and 1004), so a check for one code does not match the other.
         */
        视频专栏_课程(10001),
        // 音声専業
        音频专栏(1002),
        // デイリーリスン
        每日听见(1004),
        每日听见_列表(10004),
        // オフラインコース
        线下课程(1006),
        // コースグループ
        课程分组(1007),
        // 活動の計画
        活动计划_子表(1012),
        // フレンドサークル
        动态朋友圈(1009),
        // 教室のカラム
        专栏(3000),
        // 外部リンク
        外链(5000),
        // ショートプラットフォームリスト
        短视频_平台列表(5001),
        // カードのプラットフォームリスト
        卡片_平台列表(5002),
        // 見解-プラットフォームリスト
        观点_平台列表(5003),
        // 私のページ
        我的(5005),
        // 活動リスト
        活动列表(5014),
        // 听见モジュールのプラットフォーム
            听见模块_平台(5007),
        // 本を聞いているモジュールのプラットフォーム
            听书模块_平台(5008),
        // 私のコース
        我的课程(5009),
        // 私の注文
        我的订单(5010),
        // 私の申込み
        我的报名(5011),
        // 招待レポート
        邀请记录(5012),
        // 先生のプライベート塾の最初のページ
        讲师私塾首页(5013),
        // 家の最初の画面
        平台首页(5015),
        // 決済画面
        结算台(5016),
        // 私の私塾
        我的私塾(5017),
        // 私の私塾をフォローしました
        我关注的私塾(5018),
            我的钱包(5019),
        // 私のチケット
        我的卡券(5020),
        // 私の収蔵
        我的收藏(5021),
        直播列表模块(5022),
    登录页面(5023),
        // 自定义ページ
        自定义页面(6000),
        // 特訓営
        特训营(15),
        // 見解
    观点(12),
        // 班級
    班级(20);

        /**
         * Declaration order does not follow the codes (特训营 15, 观点 12 and 班级 20 come after 6000),
         * so finding or sorting constants by code has to compare getType(), not ordinal().
         */
        int type;

        ProductType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * Codes here are Strings, so compare them with equals(), not ==. Short numeric strings and
     * UUID-form strings sit in the same enum.
     */
    public enum HomeType {
        轮播图("1"),
        图文导航("3"),
        每日听见("4"),
        推荐课程("5"),
        名师推荐("8"),
        线下课程("9"),
        搜索("12"),
        /**
         * These two codes are long UUID-form strings rather than small numbers; they match only as
         * exact text, including case and hyphens.
         */
        新课上线("489bfb4e-e77d-11ea-af71-00163e088a1e"),
        直播回顾("8e5c3800-e77d-11ea-af71-00163e088a1e");

        private String type;

        HomeType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * 微信 has code 0, so an int that was never set, such as PayConfig's payType, equals the code of
     * 微信.
     */
    public enum PayType {
        微信(0),
        余额(1);

        int type;

        PayType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * 並べ替え
     */
    public enum OrderType {
        //正に並んでいます。
        正序(1),
        //逆順に並べます。
        倒序(2);

        int type;

        OrderType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * ユーザー情報タイプ
     */
    public enum UserInfoType {
        //アイコン
        头像(1),
        //ニックネーム
        昵称(2),
        //性別
        性别(3),
        //誕生日
        生日(4),
        //都市
        城市(5);

        int type;

        UserInfoType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * ナビゲーションタイプ
     */
    public enum NavigType {
        //ショート動画に行きます（リスト）
        短视频("4"),
        //カードに移動します（リスト）
        卡片("5"),
        //本を聞きに行く
        听书("8"),
        // 活動に行きます（リスト）
        活动("1006"),
        // グループ（マン・ツー・マン・コーチング）に行きます
        分组("1007"),
        // 見解、画像、テキスト
        观点_动态("1009"),
        // オフラインクラスに行きます。
        活动_线下课("1012"),
        // カラムまたはコースに引き込まれます。
        课程_专栏和单课("3002"),
        // 外部リンク
        外链("5000"),
        // カスタムページ
        自定义页面("6000"),
        // ライブブロードキャスト
        直播("10"),
        // 特訓営
        特训营("15"),
        //見解-リスト
        观点("12");


        /**
         * Several codes are the text form of ProductType numbers ("4", "5", "8", "10", "15", "12"
         * and "5000"), so String.valueOf of those ProductType codes gives the matching NavigType
         * code.
         */
        String type;

        NavigType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }


    /**
     * 欢迎
     */
    public enum NoticeType {
        注册大礼包(1);

        int type;

        NoticeType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }


    /**
     * 优惠券tpey
     */
    public enum CouponType {
        // 满减
        满减(0),
        // 折扣
        折扣(1);

        int type;

        CouponType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * 適用範囲
     */
    public enum RangeType {
        /**
         * Codes skip 2: the third constant has code 3, so a code of 2 matches none of these.
         */
        全部商品(0),
        指定商品(1),
        指定私塾通用 (3);

        int type;

        RangeType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * 私のコレクション
     */
    public enum MineCollectType{
        查询课程(1),
        查询听书(2),
        查询文章(3);

        int type;

        MineCollectType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }
}
