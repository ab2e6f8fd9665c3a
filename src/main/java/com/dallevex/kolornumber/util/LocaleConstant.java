/*
 * Holds, for each language, a map from a category id such as "food" to its display name, and
 * registers each map in localeTables under its language code. The static block fills all six maps
 * once, when the class is first used. Only zh, th and ru cover all 16 ids, while pt, es and pl
 * miss some of them. A language with no table, such as en, gets null from localeTables.
 */
package com.dallevex.kolornumber.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Localized category names, keyed by language code.
 */
public class LocaleConstant {
    /**
     * Maps a language code to its table of category id and name. The inner maps are the same
     * objects as the per-language fields, so a change made through either is visible through both.
     */
    public static Map<String,Map<String,String>> localeTables=new HashMap<>();
    //category locale
    public static Map<String, String> ptNames = new HashMap<String, String>();
    public static Map<String, String> zhNames = new HashMap<String, String>();
    public static Map<String, String> thNames = new HashMap<String, String>();
    public static Map<String, String> esNames = new HashMap<String, String>();
    public static Map<String, String> plNames = new HashMap<String, String>();
    public static Map<String, String> ruNames = new HashMap<String, String>();

    static {
        // zh 中文
        zhNames.put("all", "所有");
        // The zh set lists all 16 ids, and th and ru list the same 16.
        zhNames.put("simple", "简单");
        zhNames.put("animal", "动物");
        zhNames.put("fashion", "时尚");
        zhNames.put("cartoon", "动漫");
        zhNames.put("game", "游戏");
        zhNames.put("live", "生活");
        zhNames.put("food", "餐饮");
        zhNames.put("challenge", "挑战");
        zhNames.put("emoji", "表情");
        zhNames.put("warrior", "战士");
        zhNames.put("festival", "节日");
        zhNames.put("scenery", "风景");
        zhNames.put("pokemon", "宠物小精灵");
        zhNames.put("sports", "运动");
        zhNames.put("plant", "植物");


        // pt 葡萄牙
        ptNames.put("all", "Todos");
        // pt has no entries for animal, cartoon, emoji, festival, pokemon or sports, so lookups
        // for those ids return null.
        ptNames.put("simple", "Simples");
        ptNames.put("fashion", "Moda");
        ptNames.put("game", "Jogo");
        ptNames.put("live", "Viver");
        ptNames.put("food", "Alimentos");
        ptNames.put("challenge", "Desafio");
        ptNames.put("warrior", "Guerreiro");
        ptNames.put("scenery", "Paisagem");
        ptNames.put("plant", "Planta");

        // th 泰国
        thNames.put("all", "ทั้งหมด");
        thNames.put("simple", "ง่าย");
        thNames.put("animal", "สัตว์");
        thNames.put("fashion", "แฟชั่น");
        thNames.put("cartoon", "นิเมชั่น");
        thNames.put("game", "เกม");
        thNames.put("live", "มีชีวิตอยู่");
        thNames.put("food", "อาหาร");
        thNames.put("challenge", "ท้าทาย");
        thNames.put("emoji", "อีโมจิ");
        thNames.put("warrior", "นักรบ");
        thNames.put("festival", "งานเทศกาล");
        thNames.put("scenery", "ทัศนียภาพ");
        thNames.put("pokemon", "โปเกมอน");
        thNames.put("sports", "กีฬา");
        thNames.put("plant", "โรงงาน");


        // es 西班牙
        esNames.put("all", "Todo");
        // es has no entries for simple, animal, emoji, festival or pokemon.
        esNames.put("fashion", "Moda");
        esNames.put("cartoon", "Anime");
        esNames.put("game", "Juego");
        esNames.put("live", "Vivir");
        esNames.put("food", "La comida");
        esNames.put("challenge", "Desafío");
        esNames.put("warrior", "Guerrero");
        esNames.put("scenery", "Escena");
        esNames.put("sports", "Los deportes");
        esNames.put("plant", "Planta");

        // ru 俄罗斯
        ruNames.put("all", "все");
        ruNames.put("simple", "простой");
        ruNames.put("animal", "животное");
        ruNames.put("fashion", "мода");
        ruNames.put("cartoon", "анимация");
        ruNames.put("game", "игра");
        ruNames.put("live", "жить");
        ruNames.put("food", "питание");
        ruNames.put("challenge", "вызов");
        ruNames.put("emoji", "смайликов");
        ruNames.put("warrior", "воин");
        ruNames.put("festival", "фестиваль");
        ruNames.put("scenery", "декорации");
        ruNames.put("pokemon", "покемон");
        ruNames.put("sports", "спортивный");
        ruNames.put("plant", "завод");


        // pl 波兰
        plNames.put("all", "Wszystko");
        // pl has no entries for emoji or pokemon.
        plNames.put("simple", "Proste");
        plNames.put("animal", "Zwierzę");
        plNames.put("fashion", "Moda");
        plNames.put("cartoon", "Anime");
        plNames.put("game", "Gra");
        plNames.put("live", "Na żywo");
        plNames.put("food", "Jedzenie");
        plNames.put("challenge", "Wyzwanie");
        plNames.put("warrior", "Wojownik");
        plNames.put("festival", "Festiwal");
        plNames.put("scenery", "Scena");
        plNames.put("sports", "Sport");
        plNames.put("plant", "Roślina");


        // The tables are stored by reference, so registering them after filling makes no
        // difference. A table is reachable by language code only if it is put here.
        localeTables.put("zh",zhNames);
        localeTables.put("pt",ptNames);
        localeTables.put("pl",plNames);
        localeTables.put("ru",ruNames);
        localeTables.put("es",esNames);
        localeTables.put("th",thNames);
    }

}
